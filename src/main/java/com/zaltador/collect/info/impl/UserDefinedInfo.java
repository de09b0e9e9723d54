package com.zaltador.collect.info.impl;

import com.zaltador.collect.info.BaseInfo;

/**
 * 自定义信息（_de.gif）
 */
public class UserDefinedInfo extends BaseInfo {
}
