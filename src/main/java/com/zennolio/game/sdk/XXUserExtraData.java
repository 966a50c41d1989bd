/*
 * Holds one role report as a plain bean whose fields XxAPI.submitExtendData posts one by one, each
 * form key spelled exactly like the field name. Nothing is checked, so an unset String goes out as
 * an empty value and an unset int as 0. The order of keys in the form is set by submitExtendData,
 * not by the field order here.
 */
package com.zennolio.game.sdk;

/**
 * Role data the game reports (select server, create role, enter game, level up, exit game).
 */
public class XXUserExtraData {
	/**
	 * An int code for the kind of report, posted untouched as the dataType form field.
	 */
	private int dataType;
	private String serverID;
	private String serverName;
	private String roleName;
	/**
	 * Kept as text, unlike the int roleLevel of XXPayParams, and sent as given after URL encoding,
	 * so "12" goes out as roleLevel=12.
	 */
	private String roleLevel;
	private String roleID;
	/**
	 * Text, so whatever number format the game uses is posted verbatim once encoded.
	 */
	private String moneyNum;
	/**
	 * An int, so a value that does not fit in 32 bits cannot be stored here.
	 */
	private int roleCreateTime;
	private String guildId;
	private String guildName;
	private String guildLevel;
	private String guildLeader;
	/**
	 * Posted as decimal text; for example power 1500 becomes power=1500.
	 */
	private int power;
	private int professionid;
	private String profession;
	private String gender;
	private int professionroleid;
	private String professionrolename;
	/**
	 * An int here, while XXPayParams holds vip as a String.
	 */
	private int vip;
	private int guildroleid;
	private String guildrolename;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(String moneyNum) {
		this.moneyNum = moneyNum;
	}

	public int getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(int roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getGuildId() {
		return guildId;
	}

	public void setGuildId(String guildId) {
		this.guildId = guildId;
	}

	public String getGuildName() {
		return guildName;
	}

	public void setGuildName(String guildName) {
		this.guildName = guildName;
	}

	public String getGuildLevel() {
		return guildLevel;
	}

	public void setGuildLevel(String guildLevel) {
		this.guildLevel = guildLevel;
	}

	public String getGuildLeader() {
		return guildLeader;
	}

	public void setGuildLeader(String guildLeader) {
		this.guildLeader = guildLeader;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getProfessionid() {
		return professionid;
	}

	public void setProfessionid(int professionid) {
		this.professionid = professionid;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getProfessionroleid() {
		return professionroleid;
	}

	public void setProfessionroleid(int professionroleid) {
		this.professionroleid = professionroleid;
	}

	public String getProfessionrolename() {
		return professionrolename;
	}

	public void setProfessionrolename(String professionrolename) {
		this.professionrolename = professionrolename;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public int getGuildroleid() {
		return guildroleid;
	}

	public void setGuildroleid(int guildroleid) {
		this.guildroleid = guildroleid;
	}

	public String getGuildrolename() {
		return guildrolename;
	}

	public void setGuildrolename(String guildrolename) {
		this.guildrolename = guildrolename;
	}
}
