/*
 * Keeps three public string fields and also exposes them through getter and setter pairs. Direct
 * access and the accessors read and write the same values.
 */
package com.common.retrofit.wallbean;

public class ListBean {
       public String num_price;
       public String user_name;
       public String num_get_price;

       public String getNum_price() {
        return num_price;
    }
    public void setNum_price(String num_price){
        this.num_price=num_price;
    }
    public String getUser_name(){
        return  user_name;
    }
    /**
     * Stores the argument in user_name, whatever the parameter is called.
     */
    public void setUser_name(String user_id){
        this.user_name=user_id;
    }
    public String getNum_get_price(){
        return num_get_price;
    }
    public void setNum_get_price(String num_get_price){
        this.num_get_price=num_get_price;
    }
}
