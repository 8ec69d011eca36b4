/*
 * Nano message base whose clone also clones the template field array, so the copy gets its own
 * FieldArray.
 */
package unnamed;

import com.google.protobuf.nano.FieldArray;
import com.google.protobuf.nano.MessageNano;

public abstract class DeepCloneableBase
		extends MessageNano {
	public FieldArray template;

	@Override
	public DeepCloneableBase clone()
			throws CloneNotSupportedException {
		DeepCloneableBase deepClone = (DeepCloneableBase) super.clone();
		// A null template stays null in the copy.
		if (this.template != null) {
			deepClone.template = this.template.clone();
		}
		return deepClone;
	}

}
