package unnamed;

public abstract class DeepCloneableBase
		extends BaseMessage {
	public MessageTemplate template;

	@Override
	public Object clone()
			throws CloneNotSupportedException {
		DeepCloneableBase deepClone = (DeepCloneableBase) super.clone();
		if (this.template != null) {
			// Deep-copies the template so the clone does not share it. A null template stays null.
			deepClone.template = ((MessageTemplate) CollectionUtils.deepClone(this.template));
		}
		return deepClone;
	}

}
