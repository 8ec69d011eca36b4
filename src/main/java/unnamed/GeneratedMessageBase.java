package unnamed;

public class GeneratedMessageBase<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    static {
        // Runs once, when this class is first initialised; the returned table is discarded.
        ExtensionTable.emptyTable();
    }
}
