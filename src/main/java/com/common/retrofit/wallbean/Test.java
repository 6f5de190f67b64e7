/*
 * Adds no members, so it carries only what HttpRespBean defines.
 */
package com.common.retrofit.wallbean;

import com.common.retrofit.entity.resultImpl.HttpRespBean;

public class Test extends HttpRespBean {
}
