/*
 * Key names a supervised service by package and action. equals and hashCode use both fields, so a
 * Key works as a map key.
 */
package unnamed;

/** Names the services that a ConnectionSupervisor keeps bound. */
public final class ClientSupervisor {
    public static final class Key {
        public final String packageName;
        public final String action;

        public Key(String packageName, String action) {
            this.packageName = packageName;
            this.action = action;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && packageName.equals(((Key) other).packageName)
                    && action.equals(((Key) other).action);
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null. For example, hashes 10 and 3 give 10 × 31 + 3 = 313.
            return packageName.hashCode() * 31 + action.hashCode();
        }

        @Override
        public String toString() {
            return packageName + "/" + action;
        }
    }
}
