/*
 * Mutable holder for the bank-account details entered in an application form. It has twelve String
 * fields, each with a plain getter and setter, and no validation or defaults, so every field stays
 * null until it is set. Field names mix snake_case and camelCase, and a setter stores its argument
 * unchanged.
 */
package com.i3020.merchant.bean;

/**
 * 账户申请时填写的账户信息
 */

public class AccountApplyAddInfoBean {

    private String bank_id;
    private String account_name;
    private String account_type;
    /**
     * Kept as a String so that leading zeros survive and long card numbers cannot overflow a
     * numeric type.
     */
    private String bank_card_no;
    private String bank_name;
    /**
     * Pairs with credentials_type; nothing here checks that the number fits the chosen type.
     */
    private String credentialsNo;
    private String credentials_type;
    private String dealBankNo;
    /**
     * Province and city are independent strings; no check ties the city to the province.
     */
    private String companyProvince;
    private String companyCity;
    private String subbranchBank;
    /**
     * A String preserves leading zeros and a leading plus sign in the number.
     */
    private String phoneNumber;

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public String getCredentialsNo() {
        return credentialsNo;
    }

    public String getCredentials_type() {
        return credentials_type;
    }

    public String getDealBankNo() {
        return dealBankNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSubbranchBank() {
        return subbranchBank;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public void setCredentialsNo(String credentialsNo) {
        this.credentialsNo = credentialsNo;
    }

    public void setCredentials_type(String credentials_type) {
        this.credentials_type = credentials_type;
    }

    public void setDealBankNo(String dealBankNo) {
        this.dealBankNo = dealBankNo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubbranchBank(String subbranchBank) {
        this.subbranchBank = subbranchBank;
    }
}
