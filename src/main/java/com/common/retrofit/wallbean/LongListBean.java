/*
 * Holds the same three strings as ListBean plus a user_id. Each field is public and also reachable
 * through a getter and setter pair. The accessors add no checks, so null or any string is stored
 * as given.
 */
package com.common.retrofit.wallbean;

public class LongListBean  {
        public String num_price;
       public String user_name;
        public String user_id;
         public String num_get_price;

        public String getUser_name() {
            return user_name;
        }
        public void setUser_name(String user_name){
            this.user_name=user_name;
        }
        public String getNum_price() {
            return num_price;
        }
        public void setNum_price(String num_price){
            this.num_price=num_price;
        }
        public String getNum_get_price(){
            return num_get_price;
        }
        public void setNum_get_price(String num_get_price){
            this.num_get_price=num_get_price;
        }

        public String getUser_id() {
            return user_id;
        }
        public void setUser_id(String user_id){
            this.user_id=user_id;
        }
}
