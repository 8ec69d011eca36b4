/*
 * Cannot be instantiated; apart from the constructor, its only member is the nested Entry class.
 */
package unnamed;

/** The store's catalogue, as the (deprecated) StoreProductConfig refers to its entries. */
public final class StoreCatalog {
    private StoreCatalog() {
    }

    /** One entry of the catalogue. */
    public static class Entry {
    }
}
