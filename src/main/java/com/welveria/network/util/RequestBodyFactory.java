/*
 * Turns parameter maps into OkHttp pieces: a URL query string, request headers, and form, JSON or
 * multipart bodies. Entries with an empty key are skipped in the query, form and multipart
 * builders, and null values become empty strings there. Multipart bodies attach only files whose
 * path exists, with a media type looked up from the file name.
 */
package com.welveria.network.util;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求体构建工厂
 */

public class RequestBodyFactory {

    /**
     * query参数追加到url尾部
     * @param params query参数
     * @param url 接口地址
     */
    public static String appendQueryParams(Map<String,Object> params,String url){
        StringBuilder sb = null;
        if(params != null && !params.isEmpty()){
            sb = new StringBuilder();
            for (Map.Entry<String,Object> param:params.entrySet()){
                if(TextUtils.isEmpty(param.getKey()))   continue;
                sb.append(param.getKey()).append('=');
                Object value = param.getValue();
                try{
                    // Values are URL-encoded as UTF-8 but keys are not; a null or empty value
                    // still writes the key, so entries a=1 and b=null give a=1&b=.
                    sb.append(value== null || TextUtils.isEmpty(value.toString())?"": URLEncoder.encode(value.toString(),"utf-8"));
                }catch (UnsupportedEncodingException e){
                    e.printStackTrace();
                }
                sb.append('&');
            }
            // This drops the trailing '&'; if every key was empty, sb stays empty and the URL is
            // returned unchanged.
            if(sb.length() > 0) sb.deleteCharAt(sb.length()-1);
        }
        if(sb != null && sb.length() > 0){
            url +='?'+sb.toString();
        }
        return url;
    }

    /**
     * 请求头追加到request
     * @param requestBuilder request
     * @param headers 请求头
     */
    public static void addHeaders(Request.Builder requestBuilder,Map<String,Set<String>> headers){

        if(requestBuilder == null)  return;
        if(headers != null && !headers.isEmpty()){
            for(Map.Entry<String,Set<String>> header:headers.entrySet()){
                String key = header.getKey();
                Set<String> value = header.getValue();
                // Each string in the set becomes a separate header with the same name, and a null
                // set adds nothing.
                if(value != null){
                    for (String str:value){
                        requestBuilder.addHeader(key,str);
                    }
                }
            }
        }
    }


    /**
     * 普通文本表单
     * @param params 请求参数
     */
    public static RequestBody formBody(Map<String,Object> params){
        FormBody.Builder builder = new FormBody.Builder();
        if(params != null && !params.isEmpty()){
            for(Map.Entry<String,Object> entry:params.entrySet()){
                if(TextUtils.isEmpty(entry.getKey()))   continue;
                Object value = entry.getValue();
                builder.add(entry.getKey(),value == null ? "":value.toString());
            }
        }


        return builder.build();
    }


    /**
     * json请求体
     * @param params 请求参数
     */
    public static RequestBody jsonBody(Map<String,Object> params){
        // JsonUtils turns a null map into "{}", so the body is never null.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtils.toJson(params));
    }

    /**
     * 多文件表单
     * @param params 请求参数
     * @param files 文件
     */
    public static RequestBody multipartBody(Map<String,Object> params,Map<String,String> files){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if(params != null && !params.isEmpty()){
            for(Map.Entry<String,Object> entry:params.entrySet()){
                if(TextUtils.isEmpty(entry.getKey()))   continue;
                Object value = entry.getValue();
                builder.addFormDataPart(entry.getKey(),value == null ? "":value.toString());
            }
        }
        if(files != null && !files.isEmpty()){
            for(Map.Entry<String,String> entry:files.entrySet()){
                if(TextUtils.isEmpty(entry.getKey()))   continue;
                String path = entry.getValue();

                if(TextUtils.isEmpty(path)) continue;
                File file = new File(path);
                // A missing file is skipped without error, so no part is sent for that key.
                if(file.exists()){
                    String name = file.getName();
                    builder.addFormDataPart(entry.getKey(),name, RequestBody.create(mediaTypeOf(name),file));
                }
            }
        }
        return builder.build();
    }


    private static MediaType mediaTypeOf(String mediaType){
        // The argument is a file name, and its extension is looked up in the platform's file-name
        // map. An unknown extension gives null, and the file part is then created with no content
        // type.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(mediaType);
        return contentType == null ? null : MediaType.parse(contentType);
    }
}
