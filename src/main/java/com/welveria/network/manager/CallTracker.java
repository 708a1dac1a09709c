/*
 * Keeps a map from a tag object, such as an Activity or View, to the set of OkHttp calls started
 * under it, behind one shared instance. track adds a call, untrack drops one and removes the tag
 * once its set is empty, and cancelAll cancels every call for a tag before dropping the tag. Tags
 * are matched as map keys through equals and hashCode.
 */
package com.welveria.network.manager;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * 标识当前请求的事件的容器
 */
public class CallTracker {

    /**
     * 单例模式，唯一静态实例变量
     */
    private static CallTracker instance = new CallTracker();

    /**
     * 请求容器
     */
    private Map<Object, Set<Call>> callsByTag = new HashMap<>();

    /**
     * 唯一静态公开访问点
     *
     * @return 返回单例
     */
    public static CallTracker getInstance() {
        return instance;
    }

    /**
     * 添加请求事件到请求容器
     *
     * @param tag  请求标识 Activity 或者 View
     * @param call call 事件请求
     */
    public void track(Object tag, Call call) {
        Set<Call> calls = callsByTag.get(tag);
        if (calls == null) {
            // The set is created lazily on the first call for a tag; adding the same call twice
            // keeps it once.
            calls = Collections.synchronizedSet(new HashSet<Call>());
            callsByTag.put(tag, calls);
        }
        calls.add(call);
    }

    /**
     * 取消请求
     *
     * @param tag 请求标识
     */
    public void cancelAll(Object tag) {
        Set<Call> calls = callsByTag.get(tag);
        if (calls != null && !calls.isEmpty()) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
        // Runs even when no set exists, so cancelling an unknown tag is a no-op.
        remove(tag);
    }

    /**
     * 移除所有请求事件
     *
     * @param tag 请求标识
     */
    public void remove(Object tag) {
        // Only forgets the mapping; the calls themselves are not cancelled here.
        callsByTag.remove(tag);
    }

    /**
     * 移除请求事件
     *
     * @param tag 请求标识
     */
    public void untrack(Object tag, Call call) {
        Set<Call> calls = callsByTag.get(tag);
        if (calls != null && !calls.isEmpty()) {
            calls.remove(call);
            if (calls.isEmpty()) {
                remove(tag);
            }
        }
    }
}
