/*
 * Wraps a paged reply: one page of CouponData items plus four int counters for paging. Each item
 * exposes a type code, end time, name, status and a note.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class CouponEntity extends BaseResponseEntity {
    private CouponDataVo data;

    public CouponDataVo getData() {
        return data;
    }

    /**
     * Same shape as ConsultEntity.CouponDataVo, but the list holds CouponData.
     */
    public static class CouponDataVo {
        private List<CouponData> list;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        public List<CouponData> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class CouponData {
        private int couponType;
        private String endTime;
        private String explain;
        private String name;
        private int status;

        public int getCouponType() {
            return couponType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        /**
         * Named getRemark but returns the field explain, so the incoming value must be keyed by
         * the field name, explain.
         */
        public String getRemark() {
            return explain;
        }

        public int getStatus() {
            return status;
        }
    }
}
