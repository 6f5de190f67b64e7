// Stand-in for the shop's server (which can't be had): the catalogue area, Api/Goodsrecommend/...
// and Api/Goodscustom/goodsDetail, goodsComment.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class GoodsApi {

    /** One review of a goods, written through an order. */
    public static class Comment {
        public String goodsId;
        public String orderId;
        public String userId;
        public String nickname;
        public int stars;
        public String content;
        public List<String> pictures = new ArrayList<>();
        public String time;
    }

    static final List<Comment> COMMENTS = new ArrayList<>();

    static void register(StubServer s) {
        COMMENTS.clear();
    }

    /** Stores a review (the orders area calls it for orderComment). */
    public static synchronized void addComment(Comment c) {
        COMMENTS.add(c);
    }
}
