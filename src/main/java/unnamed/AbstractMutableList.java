/*
 * ensureMutable throws UnsupportedOperationException whenever the public isMutable flag, true at
 * construction, has been set to false.
 */
package unnamed;

import java.util.AbstractList;

/** Base of ProtobufArrayList: an AbstractList whose mutators fail once it is frozen. */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
