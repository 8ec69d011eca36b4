/*
 * Describes a field: its number, wire type, whether it is repeated or packed, its enum check, and
 * how to merge or combine messages; descriptors compare against their own type.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {

	int getNumber();

	Internal.EnumVerifier getEnumVerifier();

	WireFormat.FieldType getLiteType();

	boolean isRepeated();

	boolean isPacked();

	MessageLite.Builder internalMergeFrom(MessageLite.Builder builder, MessageLite message);

	AbstractMessageLite combine(AbstractMessageLite lhs, AbstractMessageLite rhs);

}
