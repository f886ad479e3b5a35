/*
 * Holds the profession catalogue as a two-level tree. The reply's data is a list of KeMuList
 * professions, and each profession has its id, name, image URL and a list of KeList subjects. Only
 * the outer data list has a setter, and the nested classes offer getters alone, so their values
 * arrive by reflection and callers can only read them.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of /tmsProfession/all: every profession with its subjects.
 */
public class KeMuBean extends BaseResponse {

    private List<KeMuList> data;

    public List<KeMuList> getData() {
        return data;
    }

    public void setData(List<KeMuList> data) {
        this.data = data;
    }

    public static class KeMuList {

        private int id;
        private String professionName;
        private String imageUrl;
        private List<KeList> subjectList;

        public int getId() {
            return id;
        }

        public String getProfessionName() {
            return professionName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<KeList> getSubjectList() {
            return subjectList;
        }

        public static class KeList {

            private int id;
            private String subjectName;
            /**
             * Each subject repeats its parent profession's id and name, so it can be used on its
             * own without reaching back to its KeMuList.
             */
            private int professionId;
            private String professionName;

            public int getId() {
                return id;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public int getProfessionId() {
                return professionId;
            }

            public String getProfessionName() {
                return professionName;
            }
        }
    }
}
