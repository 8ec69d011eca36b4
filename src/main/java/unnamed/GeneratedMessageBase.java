/*
 * An abstract protobuf Parser base whose static block fetches the empty extension registry when
 * the class loads.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public abstract class GeneratedMessageBase<MessageType extends ProtoMessage> implements Parser<MessageType> {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }
}
