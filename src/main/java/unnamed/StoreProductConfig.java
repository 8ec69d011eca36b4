/*
 * A deprecated data holder that adds product, pricing and catalog-entry fields to BaseStoreConfig
 * and has no behaviour of its own.
 */
package unnamed;

import java.util.List;

@Deprecated
public class StoreProductConfig extends BaseStoreConfig {

    public String productId;
    public String currencyCode;
    public String localizedPrice;
    public String title;
    public String description;
    public double priceAmount;
    public StoreCatalog.Entry price;
    public List<StoreCatalog.Entry> items;

}
