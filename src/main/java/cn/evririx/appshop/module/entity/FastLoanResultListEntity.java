package cn.evririx.appshop.module.entity;

import java.util.List;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * Response of the fast-loan list: the category icons (tabs) and one page of products.
 */
public class FastLoanResultListEntity extends BaseResponseEntity {

    private FastLoanResultListData data;

    public FastLoanResultListData getData() {
        return data;
    }

    public static class FastLoanResultListData {
        private List<Icon> iconList;
        private PageInfo pageInfo;

        public List<Icon> getIconList() {
            return iconList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }

    public static class PageInfo {
        private List<HomeV2Entity.Product> list;

        public List<HomeV2Entity.Product> getList() {
            return list;
        }
    }

    public static class Icon {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
