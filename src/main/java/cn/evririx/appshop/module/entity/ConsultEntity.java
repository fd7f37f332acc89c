/*
 * Wraps a paged reply: one page of ConsultData items plus four int counters for paging, each 0
 * when nothing assigns it. ConsultData items carry text, a time string, a file path, a long id and
 * a status as a code and as text.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class ConsultEntity extends BaseResponseEntity {
    private CouponDataVo data;

    public CouponDataVo getData() {
        return data;
    }

    /**
     * Shares its simple name with CouponEntity.CouponDataVo, but the two are separate nested types
     * with different list elements, so they must be referred to through their outer class.
     */
    public static class CouponDataVo {
        private List<ConsultData> list;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        public List<ConsultData> getList() {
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


    public static class ConsultData {
        private String content;
        private String createTime;
        private String filePath;
        private long id;
        private int status;
        private String statusTxt;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }
    }
}
