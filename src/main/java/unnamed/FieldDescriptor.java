package unnamed;

/**
 * Descriptors compare against their own type, so a set of them can be sorted.
 */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {

	int getNumber();

	EnumVerifier getEnumVerifier();

	WireType getLiteType();

	boolean isRepeated();

	boolean isPacked();

	MessageBuilder internalMergeFrom(MessageBuilder builder, MessageLite message);

	MessageLiteBase combine(MessageLiteBase lhs, MessageLiteBase rhs);

}
