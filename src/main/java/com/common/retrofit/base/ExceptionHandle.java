/*
 * Turns any throwable raised by a request into an ApiException that carries a numeric code and, in
 * most branches, a display message. HTTP errors keep their status code. Connection failures, a
 * device without a working network, server ApiExceptions, JSON parse errors and everything else
 * each have their own branch. The branches are tested in a fixed order, and the first match
 * decides the code.
 */
package com.common.retrofit.base;

import android.net.ParseException;

import com.common.retrofit.jsoncoverter.ApiException;
import com.common.utils.ContextUtils;
import com.common.utils.NetworkUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 用来统一处理Http的resultCode,并将异常转化为对应的ApiException
 **/

public class ExceptionHandle {
  // 参数错误
  private static final int BADREQUEST = 400;
  //未授权
  private static final int UNAUTHORIZED = 401;
  //请求地址被禁止访问
  private static final int FORBIDDEN = 403;
  // 请求资源不存在
  private static final int NOT_FOUND = 404;
  //请求超时
  private static final int REQUEST_TIMEOUT = 408;
  //服务器内部错误
  private static final int INTERNAL_SERVER_ERROR = 500;
  //坏的网关
  private static final int BAD_GATEWAY = 502;
  //服务器不可用
  private static final int SERVICE_UNAVAILABLE = 503;
  //网关超时
  private static final int GATEWAY_TIMEOUT = 504;





  /**
   * Order matters here. For example, a JsonParseException thrown while NetworkUtils reports no
   * working network gets 1006 rather than 1001, because the network check comes before the parse
   * check.
   */
  public static ApiException handleException(Throwable e){
    ApiException resException;

    if (e instanceof HttpException) {             //HTTP错误
      HttpException httpException = (HttpException) e;
      // An HTTP error keeps its status code, for example 404, and returns at the end of this
      // branch without a display message.
      resException = new ApiException(e, httpException.code());
      switch (httpException.code()){
        case UNAUTHORIZED:
        case FORBIDDEN:
        case NOT_FOUND:
        case REQUEST_TIMEOUT:
        case GATEWAY_TIMEOUT:
        case INTERNAL_SERVER_ERROR:
        case BAD_GATEWAY:
        case SERVICE_UNAVAILABLE:
        default:
          break;
      }
      return resException;
    } else if(e instanceof ConnectException || e instanceof SocketTimeoutException){
      //区分不了服务器挂掉与后台没有网络，连接超时就认为是没网
      resException = new ApiException(e, 1006);
      resException.setDisplayMessage("连接失败");
    }
    else if(!NetworkUtils.isWorked(ContextUtils.getAppContext())){
      resException = new ApiException(e, 1006);
      resException.setDisplayMessage("连接失败");
    }
    else if (e instanceof ApiException) {        //服务器返回的错误
      ApiException apiException = (ApiException) e;
      // The server's exception is wrapped, not returned, and its code and message are copied so
      // callers read getDisplayMessage the same way in every case.
      resException = new ApiException(e, apiException.getCode());//设置返回code
      resException.setDisplayMessage(apiException.getMessage());           //设置返回msg
    }
    else if (e instanceof JsonParseException
        || e instanceof JSONException
        || e instanceof ParseException) {
      resException = new ApiException(e, 1001);

      resException.setDisplayMessage("解析错误");//均视为解析错误
    } else
    {                                      //未知错误
      // Any throwable not matched above, runtime errors included, ends here with code 10000.
      resException = new ApiException(e, 10000);
      resException.setDisplayMessage("未知错误");
    }

    return resException;

  }
}
