/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.i3020.merchant.bean;

public class ManageEmptyBean {}
