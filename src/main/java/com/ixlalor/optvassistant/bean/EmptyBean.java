package com.ixlalor.optvassistant.bean;

/**
 * @desc : 空数据bean
 */
public class EmptyBean {
}
