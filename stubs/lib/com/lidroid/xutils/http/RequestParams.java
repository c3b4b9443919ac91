/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls. The app only sets a content type ("application/json") and a body entity (a StringEntity
 * holding the JSON text).
 */
package com.lidroid.xutils.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Body and content type of a request sent with {@link com.lidroid.xutils.HttpUtils}.
 */
public class RequestParams {

    private String contentType;
    private HttpEntity bodyEntity;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    /**
     * The content type set with setContentType, else the body entity's own Content-Type header,
     * else null.
     */
    public String getContentType() {
        if (contentType != null) {
            return contentType;
        }
        if (bodyEntity != null) {
            Header header = bodyEntity.getContentType();
            if (header != null) {
                return header.getValue();
            }
        }
        return null;
    }

    /**
     * The bytes of the body entity, or null when no entity was set.
     */
    public byte[] getBodyBytes() throws IOException {
        if (bodyEntity == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bodyEntity.writeTo(out);
        return out.toByteArray();
    }
}
