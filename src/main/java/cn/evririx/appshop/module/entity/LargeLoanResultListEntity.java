package cn.evririx.appshop.module.entity;

import java.util.List;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Paged product list (recommendList / auditShowPageV2).
 */
public class LargeLoanResultListEntity extends BaseResponseEntity {

    private LargeLoanResultListData data;

    public LargeLoanResultListData getData() {
        return data;
    }

    public static class LargeLoanResultListData {
        private List<HomeV2Entity.Product> list;
        private int pages;  //总页数

        public List<HomeV2Entity.Product> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }
    }
}
