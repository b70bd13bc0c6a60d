/*
 * Sends an event batch as a gzip-compressed JSON POST and turns the HTTP outcome into a response
 * holding a status code, an optional redirect URL and a next-request delay. The owner object is
 * cast per method: a transport backend for sendRequest, a navigation control for onComplete and a
 * BillingHelper for run. Connection failures map to status 500 and encoding or write failures map
 * to 400. Errors after the body is sent still throw IOException.
 */
package com.obrinex.ez.scanner.billingclient;

import android.util.Log;

import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.navigation.NavigationControl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import actions.RequestSender;
import ads.OfflineAdHolder;
import app.util.Utils;
import jsonencoding.EncoderConfig;
import jsonencoding.JsonEncoder;
import logging.Logger;
import transport.TransportBackend;
import transportlog.EventBatch;
import transportlog.JsonParser;

public final class TransportRequestTask implements RequestSender, OnCompleteListener {
    public final Object owner;

    public TransportRequestTask(Object obj) {
        this.owner = obj;
    }

    public final TransportBackend.Response sendRequest(TransportBackend.Request request) throws IOException {
        TransportBackend transportBackend = (TransportBackend) this.owner;
        URL url = request.url;
        String tag = Logger.makeTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned below with their
        // Location, so the caller decides whether to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        if (str != null) {
            // The API key header is sent only when the request carries a key.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Closing these streams at the end of the block writes the gzip trailer, which must happen
        // before the response code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            OfflineAdHolder offlineAdHolder = transportBackend.offlineAdHolder;
            EventBatch eventBatch = request.batch;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, ((EncoderConfig) offlineAdHolder.encoderConfig).objectEncoders, ((EncoderConfig) offlineAdHolder.encoderConfig).valueEncoders, ((EncoderConfig) offlineAdHolder.encoderConfig).defaultEncoder, ((EncoderConfig) offlineAdHolder.encoderConfig).nullEncoder);
            jsonEncoder.encode(eventBatch);
            jsonEncoder.finish();
            jsonEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = Integer.valueOf(responseCode);
        String tag2 = Logger.makeTag("CctTransportBackend");
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", statusCode));
        }
        Logger.logFormatted("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
        Logger.logFormatted("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status, such as 404 or 500, is passed back with no URL and a zero
        // delay.
        if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // Only the parsed delay value is kept from the body and returned as the next request
            // time in milliseconds.
            long nextRequestMillis = JsonParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).value;
            return new TransportBackend.Response(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public final void onComplete(Task task) {
        NavigationControl navigationControl = (NavigationControl) this.owner;

        // Applies the remote config only once the stored open count exceeds one, so nothing
        // happens on the first open.
        if (HawkHelper.getCountOpenApp() > 1) {
            Log.d("DEVLOG", "fetchDataFromFirebase: 2");
            int openFrom = NavigationControl.defaultOpenFrom;
            navigationControl.applyRemoteConfig();
            Utils.createBundle(0);
        }
    }

    @Override
    public final void run() {
        // Treats the owner as a BillingHelper and passes it to disposeQueryPurchase.
        BillingHelper.disposeQueryPurchase((BillingHelper) this.owner);
    }
}
