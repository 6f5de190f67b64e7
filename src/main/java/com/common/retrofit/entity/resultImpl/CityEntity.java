package com.common.retrofit.entity.resultImpl;

/**
 * One record of CityLocalBean's RECORD list; nothing reads its fields.
 */
public class CityEntity {
}
