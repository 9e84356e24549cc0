package velnotia.aichijia.com.module_classify.bean;

/**
 * The filter a screen popup sends back to its product list: price range and brand ids.
 */
public class Screen {
    /**
     * Prices stay as text and are never parsed or range-checked here. Empty text or a minimum
     * above the maximum passes through unchanged.
     */
    private String priceMin;
    private String priceMax;
    private String brandIds;

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }
}
