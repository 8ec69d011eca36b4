package unnamed;

public final class InstanceProvider implements Factory {
	public final InjectProvider<InstanceConfig> provider;

	public InstanceProvider(InjectProvider<InstanceConfig> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		InstanceConfig config = this.provider.get();
		return new ConfiguredInstance(config);
	}
}
