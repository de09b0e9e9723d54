package com.brivadex.share.data;

import com.brivadex.share.util.ImageUrl;
import com.brivadex.share.util.ShareType;

/**
 * A share payload whose constructor fixes the ShareType, and that type picks the proxy branch.
 * Fields a constructor does not set stay empty strings, not null.
 */
public class ShareData {
	private ShareType type = ShareType.Text;// 默认分享类型，纯文本
	private String title = "";
	private String summary = "";
	private String imgUrl = "";
	private String host = "";
	private boolean isF = false;

	/**
	 * 分享数据构造函数 分享的链接
	 * 
	 * @param title
	 *            标题
	 * @param summary
	 *            概述
	 * @param imgUrl
	 *            图标地址
	 * @param targetUrl
	 *            分享的链接
	 */
	public ShareData(String title, String summary, String imgUrl, String targetUrl) {
		this.type = ShareType.Http;
		this.imgUrl = imgUrl;
		this.host = targetUrl;
		this.summary = summary;
		this.title = title;
	}

	/**
	 * 分享图片
	 * 
	 * @param imageUrl
	 *            图片地址
	 */
	public ShareData(ImageUrl imageUrl) {
		// imageUrl must not be null. Its url is stored as imgUrl, which the Weibo proxy decodes as
		// a file on the device.
		this.imgUrl = imageUrl.url;
		this.type = ShareType.Image;
	}

	/**
	 * Image_Text keeps its text in title, and summary and host stay empty.
	 */
	public ShareData(String title, String url) {
		this.type = ShareType.Image_Text;
		this.title = title;
		this.imgUrl = url;
	}

	/**
	 * 分享文本消息
	 * 
	 * @param txt
	 *            文字内容
	 */
	public ShareData(String txt) {
		this.title = txt;
		this.type = ShareType.Text;
	}

	/**
	 * 分享图片，附带标题和链接
	 * 
	 * @param imageUrl
	 *            图片地址
	 * @param title
	 *            标题
	 * @param host
	 *            链接
	 */
	public ShareData(ImageUrl imageUrl, String title, String host) {
		// Same Image type as the one-argument form. In ProxyQq, title and host are read only when
		// getIsF() is true.
		this.imgUrl = imageUrl.url;
		this.type = ShareType.Image;
		this.title = title;
		this.host = host;
	}

	public ShareType getShareType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getHost() {
		return host;
	}

	public boolean getIsF() { // false qq ture qq空间
		return isF;
	}

	public void setIsF(boolean isF) {
		this.isF = isF;
	}
}
