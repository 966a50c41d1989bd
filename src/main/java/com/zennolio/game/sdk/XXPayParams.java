/*
 * A plain mutable bean with no checks in any setter, so null, zero or negative values are stored
 * as given and read back unchanged.
 */
package com.zennolio.game.sdk;

/**
 * One payment: set by the game, completed with the order the server returns.
 */
public class XXPayParams {
	private int buyNum;
	private int coinNum;
	/**
	 * A float amount, so a price such as 6.0 is held in binary floating point; values like 0.1 are
	 * not exact, which matters if prices are compared or summed.
	 */
	private float price;
	private String productId;
	private String productName;
	private String productDesc;
	private String roleId;
	/**
	 * An int here, while XXUserExtraData keeps roleLevel as a String, so code moving a level
	 * between the two must convert it.
	 */
	private int roleLevel;
	private String roleName;
	private String serverId;
	private String serverName;
	/**
	 * A String here, while XXUserExtraData keeps vip as an int.
	 */
	private String vip;
	private String extension;
	/**
	 * Stays null until setOrderID is called; getOrderID returns whatever was last set.
	 */
	private String orderID;
	private String ntfUrl;
	private String discount;

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setNtfUrl(String ntfUrl) {
		this.ntfUrl = ntfUrl;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}
}
