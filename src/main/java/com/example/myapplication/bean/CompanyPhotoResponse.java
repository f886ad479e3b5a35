/*
 * Reply model for company photos, with code and message inherited from BaseResponse. The three
 * nested classes only give the nesting DataBean, ContentBeanX and ContentBean, and only the
 * innermost one has fields.
 */
package com.example.myapplication.bean;

/**
 * Company photos: each photo (ContentBean) is a picture URL with its sort number.
 */
public class CompanyPhotoResponse extends BaseResponse {

    public static class DataBean {

        public static class ContentBeanX {

            public static class ContentBean {
                private String picturesUrl;
                /**
                 * A Long rather than a long, so a photo without a sort number can hold null
                 * instead of 0.
                 */
                private Long sortNumber;

                public String getPicturesUrl() {
                    return picturesUrl;
                }

                public void setPicturesUrl(String picturesUrl) {
                    this.picturesUrl = picturesUrl;
                }

                public Long getSortNumber() {
                    return sortNumber;
                }

                public void setSortNumber(Long sortNumber) {
                    this.sortNumber = sortNumber;
                }
            }
        }
    }
}
