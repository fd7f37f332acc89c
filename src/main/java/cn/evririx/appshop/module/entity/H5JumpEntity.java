/*
 * Pairs a product with the link to open for it; both are fixed at construction and read back
 * through getters.
 */
package cn.evririx.appshop.module.entity;

public class H5JumpEntity {
    private HomeV2Entity.Product product;
    private String linkUrl;

    /**
     * Neither argument is checked, so a null product or link is stored as given.
     */
    public H5JumpEntity(HomeV2Entity.Product product, String linkUrl) {
        this.product = product;
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public HomeV2Entity.Product getProduct() {
        return product;
    }
}
