package unnamed;

public final class ProviderPair {
    public final pp6 first;
    public final tp6 second;

    public ProviderPair(pp6 first, tp6 second) {
        this.first = first;
        this.second = second;
    }
}
