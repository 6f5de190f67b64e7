/*
 * Plain public-field holder for a three-level tree of area records: RECORD lists the top level,
 * each entry's sub lists the next level, and each of those holds its own sub of SubEntityThree.
 * All three levels carry the same set of fields, so code walking the tree can read each depth the
 * same way.
 */
package com.common.retrofit.entity.resultImpl;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AllAreaBean implements IPickerViewData {
    /**
     * Top level of the tree; each entry may carry children in its own sub list.
     */
    public List<RECORDEntity> RECORD;

    public static class RECORDEntity {

        public int id;
        public String pinyin;
        public int pid;
        public String zip_code;
        public String first_code;
        public String area;
        public String shortname;
        public String lat;
        public String lng;
        public int level;
        public String code;
        public int status;
        public String merger_name;

        public List<SubEntity> sub;
        public static class SubEntity {
            public int id;
            public String pinyin;
            public int pid;
            public String zip_code;
            public String first_code;
            public String area;
            public String lat;
            public String lng;
            public int level;
            public String code;
            public int status;
            public String merger_name;

            public String shortname;
            /**
             * Third and last level; SubEntityThree has no sub list, so the tree stops here.
             */
            public List<SubEntityThree> sub;

            public static class SubEntityThree {
                public int id;
                public String pinyin;
                public int pid;
                public String zip_code;
                public String first_code;
                public String area;
                public String lat;
                public String lng;
                public int level;
                public String code;
                public int status;
                public String merger_name;
                public String shortname;
            }

        }
    }

    @Override
    public String getPickerViewText() {
        // Returns null, so this holder supplies no label text of its own to the picker.
        return null;
    }
}
