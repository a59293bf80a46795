/*
 * Room entity for one user row keyed by ucId, with private columns exposed through getter/setter
 * pairs that Room reads and writes. userType is the column the searches split on: UserDaoHelper
 * passes USER_TYPE_ACCOUNT, which is 1, to both UserDao.searchUsers and UserDao.searchAccounts.
 * Only the primary key is declared; no other index exists on this table.
 */
package com.cydetec.sdk.im.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user or public account known to this device (conversation members, workmates found by search).
 * userType tells people (0) from public accounts and other kinds; UserDao's searches filter on it.
 */
@Entity
public class User {
    /**
     * As the key, saving a second User with the same ucId meets the primary-key constraint; the
     * conflict strategy of the insert used decides whether it replaces, is ignored or fails.
     */
    @PrimaryKey
    @NonNull
    private String ucId = "";
    private int userType;
    private String name;
    private String namePinyin;
    private String nickName;
    private String remark;
    private String userCode;
    private String avatar;
    private String org;
    private String position;
    private String mobile;
    private String label;
    private long updateTime;

    /**
     * Room builds rows through this constructor and the setters, since it is the only constructor
     * declared.
     */
    public User() {
    }

    @NonNull
    public String getUcId() { return ucId; }
    public void setUcId(@NonNull String ucId) { this.ucId = ucId; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNamePinyin() { return namePinyin; }
    public void setNamePinyin(String namePinyin) { this.namePinyin = namePinyin; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getUserCode() { return userCode; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getOrg() { return org; }
    public void setOrg(String org) { this.org = org; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
