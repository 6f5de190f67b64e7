/*
 * Groups four message categories, each holding a new flag, content and count as strings. Every
 * level has a toString. The outer toString embeds each nested object's own toString, so a single
 * call prints the whole tree.
 */
package com.common.retrofit.wallbean;

public class HomeMessageBean {

    public SystemMessageBean system_message;
    public TradingMessageBean trading_message;
    public LogisticsMessageBean logistics_message;
    public PaymentMessage payment_message;

    @Override
    public String toString() {
        // String concatenation turns a null nested field into the text null, so this does not
        // throw when a category is missing.
        return "HomeMessageBean{" +
                "system_message=" + system_message +
                ", trading_message=" + trading_message +
                ", logistics_message=" + logistics_message +
                ", payment_message=" + payment_message +
                '}';
    }

    public static class SystemMessageBean {

        public String is_new;
        public String content;
        public String num;

        @Override
        public String toString() {
            // Prints the fields in the order is_new, content, num. For is_new "1", content "hi"
            // and num "2" it yields SystemMessageBean{is_new='1', content='hi', num='2'}.
            return "SystemMessageBean{" +
                    "is_new='" + is_new + '\'' +
                    ", content='" + content + '\'' +
                    ", num='" + num + '\'' +
                    '}';
        }
    }

    public static class TradingMessageBean {

        public String is_new;
        public String num;
        public String content;

        @Override
        public String toString() {
            // Produces the same layout as SystemMessageBean's output with a different prefix, even
            // though num is declared before content here.
            return "TradingMessageBean{" +
                    "is_new='" + is_new + '\'' +
                    ", content='" + content + '\'' +
                    ", num='" + num + '\'' +
                    '}';
        }
    }

    public static class LogisticsMessageBean {

        public String is_new;
        public String num;
        public String content;

        @Override
        public String toString() {
            return "LogisticsMessageBean{" +
                    "is_new='" + is_new + '\'' +
                    ", content='" + content + '\'' +
                    ", num='" + num + '\'' +
                    '}';
        }
    }

    public static class PaymentMessage {

        public String is_new;
        public String content;
        public String num;

        @Override
        public String toString() {
            return "PaymentMessage{" +
                    "is_new='" + is_new + '\'' +
                    ", content='" + content + '\'' +
                    ", num='" + num + '\'' +
                    '}';
        }
    }
}
