package unnamed;

public interface DataSourceContract extends bp5<jq5> {
}
