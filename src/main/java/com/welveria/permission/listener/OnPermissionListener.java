package com.welveria.permission.listener;

/**
 * 权限申请结果
 */
public interface OnPermissionListener {

    /**
     * 申请的权限全部已授予
     */
    void isPermissonGranted(String[] permissions);

    /**
     * 有权限被拒绝
     *
     * @param deniedPermissions   被拒绝的权限
     * @param neverAskPermissions 其中勾选了“不再询问”的权限
     */
    void isRequestDenghtPermissions(String[] deniedPermissions, String[] neverAskPermissions);
}
