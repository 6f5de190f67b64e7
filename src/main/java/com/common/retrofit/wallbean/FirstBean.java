/*
 * Bundles option data for several product kinds. Five single objects hold per-kind parameter
 * strings, and ten lists hold selectable options such as industries, print types, papers,
 * membranes, colors and value choices. Most option types carry one or two public string fields.
 * MuliaoValue is the exception: it keeps private fields behind getters and setters and is built
 * through its two-argument constructor.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;
import java.util.List;

public class FirstBean implements Serializable {
    public ZhisuBean zhisu;
    public PutongBean putong;
    public BzbBean bzb;
    public ColorBean color;
    public TmbBean tmb;
    public List<IndustryBean> industry;
    /**
     * Unlike the other lists, these elements are MuliaoValue name/value pairs, whose fields are
     * reached only through accessors.
     */
    public List<MuliaoValue> transparent;
    public List<PrintTypeBean> print_type;
    public List<GoodsColorBean> goods_color;
    public List<PaperBean> paper;
    public List<MembraneBean> membrane;
    public List<TmgramBean> tmgram;
    public List<JingweiBean> jingwei;
    public List<BzbtypeBean> bzbtype;
    /**
     * Reuses BzbtypeBean, so each element here also exposes just a value string.
     */
    public List<BzbtypeBean> mushu;

    /**
     * Parameter strings for the paper kind, each key prefixed with paper_.
     */
    public static class ZhisuBean {
        public String paper_paper_id;
        public String paper_paper_name;
        public String paper_gram;
        public String paper_tmgram;
        public String paper_jingwei;
        public String paper_bzbgram;
        public String paper_bzbtype;
        public String paper_pull;
        public String paper_chroma;
    }

    public static class PutongBean {
        public String bag_chroma;
        public String bag_tmgram;
        public String bag_jingwei;
        public String bag_bzbgram;
        public String bag_bzbtype;
        public String bag_pull;
    }

    public static class BzbBean {
        public String bzb_width;
        public String bzb_gensi;
        public String bzb_gram;
        public String bzb_transparent;
        public String bzb_pull;
        public String bzb_masterbatch;
        public String bzb_color;
    }

    public static class ColorBean {
        public String color_bzbgram;
        public String color_bzbtype;
        public String color_chroma;
        public String color_jingwei;
        public String color_membrane_id;
        public String color_membrane_name;
        public String color_pull;
        public String color_tmgram;
        public String color_print_type_name;
        public String color_print_type;
    }

    public static class TmbBean {
        public String tmb_width;
        public String tmb_gensi;
        public String tmb_gram;
        public String tmb_transparent;
        public String tmb_pull;
        public String tmb_masterbatch;
        public String tmb_color;
    }

    /**
     * Name/value pair with private fields. The only constructor takes both values, so an instance
     * starts with whatever two arguments were passed, null included.
     */
    public static class MuliaoValue implements Serializable {
        private String name;
        private String value;

        public MuliaoValue(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class IndustryBean {
        public String id;
        public String value;
    }

    public static class PrintTypeBean {
        /**
         * Starts as an empty string rather than null, so reading id before anything sets it yields
         * "".
         */
        public String id = "";
        public String type_name;
    }

    public static class PaperBean {
        /**
         * Defaults to an empty string, like PrintTypeBean.id.
         */
        public String id = "";
        public String paper_name;
    }

    public static class MembraneBean {
        /**
         * Also defaults to an empty string rather than null.
         */
        public String id = "";
        public String membrane_name;
    }

    public static class TmgramBean {
        public String value;
    }

    public static class JingweiBean {
        public String value;
    }

    public static class BzbtypeBean {
        public String value;
    }

    public static class GoodsColorBean {
        public String color_name;
    }
}
