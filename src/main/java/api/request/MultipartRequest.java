/*
 * Builds a multipart/form-data POST by hand. getBody writes every text field, then every binary
 * part, then the closing boundary, all separated by a boundary fixed at construction and repeated
 * in getBodyContentType. Headers come from the owning BaseRequest, and the raw NetworkResponse is
 * passed through unparsed. The two ResponseCallback handlers parse the JSON and show errors on
 * delivery.
 */
package api.request;

import app.payment2.AppUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Derived from the creation time in milliseconds. The body and the content type must read this
     * same field, or the server cannot split the parts.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public final HashMap<String, ByteArrayPart> images;
    public final HashMap<String, String> textParams;

    public final Response.Listener responseHandler;
    public final Response.ErrorListener errorHandler;
    public final BaseRequest base;

    public MultipartRequest(BaseRequest base, String url, ResponseCallback responseHandler, ResponseCallback errorHandler, HashMap<String, ByteArrayPart> images, HashMap<String, String> textParams) {
        // The error handler goes to Volley's base class as well, but deliverError below calls it
        // directly.
        super(Method.POST, url, errorHandler);

        this.base = base;
        this.images = images;
        this.textParams = textParams;
        this.responseHandler = responseHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void deliverError(VolleyError error) {
        errorHandler.onErrorResponse(error);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return base.getHeaders();
    }

    @Override
    protected final void deliverResponse(NetworkResponse response) {
        responseHandler.onResponse(response);
    }

    @Override
    protected final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body stays raw bytes here; JSON parsing happens later, in ResponseCallback kind
            // 0.
            Cache.Entry cacheEntry = AppUtils.parseCacheHeaders(response);
            return Response.success(response, cacheEntry);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Each text part is --boundary, a Content-Disposition line naming the field, a blank line and
     * the value, each ended with CRLF. writeBytes writes only the low eight bits of each char.
     */
    public final void writeTextPart(DataOutputStream outputStream, String attribute, String value) throws IOException {
        outputStream.writeBytes("--" + boundary + "\r\n");
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + attribute + "\"\r\n");
        outputStream.writeBytes("\r\n");
        outputStream.writeBytes(value + "\r\n");
    }

    public final void writeTextParts(DataOutputStream outputStream, HashMap<String, String> params) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet())
                writeTextPart(outputStream, entry.getKey(), entry.getValue());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    public final void writeImageParts(DataOutputStream dataOutputStream, HashMap<String, ByteArrayPart> mBinaryParams) throws IOException {

        for (Map.Entry<String, ByteArrayPart> entry : mBinaryParams.entrySet()) {

            ByteArrayPart part = entry.getValue();
            String param = entry.getKey();

            dataOutputStream.writeBytes("--" + boundary + "\r\n");
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" +
                    param + "\"; filename=\"image.png\"\r\n");
            dataOutputStream.writeBytes("Content-Type: image/*\r\n");

            dataOutputStream.writeBytes("\r\n");

            ByteArrayInputStream fileInputStream = new ByteArrayInputStream(part.data);
            // Data is copied in chunks of at most 1 MiB. For example, 2,500,000 bytes go as
            // 1,048,576, 1,048,576 and 402,848. After that available() is 0, a read of length 0
            // returns 0, and the loop stops. An empty part writes only its headers and the
            // trailing CRLF.
            int bufferSize = 1024 * 1024;
            int bytesAvailable = fileInputStream.available();

            int maxBufferSize = Math.min(bytesAvailable, bufferSize);
            byte[] buffer = new byte[maxBufferSize];

            // read file and write it into form...
            int bytesRead = fileInputStream.read(buffer, 0, maxBufferSize);

            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, maxBufferSize);

                bytesAvailable = fileInputStream.available();
                maxBufferSize = Math.min(bytesAvailable, bufferSize);
                bytesRead = fileInputStream.read(buffer, 0, maxBufferSize);
            }

            dataOutputStream.writeBytes("\r\n");
        }
    }

    @Override
    public final String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Returns the same text map that getBody writes as form parts.
        return textParams;
    }

    @Override
    public final byte[] getBody() {
        // The final --boundary-- line closes the form even when both maps are empty. On an
        // IOException the stack trace is printed and null is returned.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        try {
            // populate text payload
            if (textParams != null && textParams.size() > 0) {
                writeTextParts(dataOutputStream, textParams);
            }

            // populate data byte payload
            if (images != null && images.size() > 0) {
                writeImageParts(dataOutputStream, images);
            }

            // close multipart form data after text and file data
            dataOutputStream.writeBytes("--" + boundary + "--\r\n");

            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
