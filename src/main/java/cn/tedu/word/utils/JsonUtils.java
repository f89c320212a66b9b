/*
 * Fetches a URL with a blocking HTTP GET and returns the response body as text, with the
 * hyphenated phonetic keys renamed so the JSON can be mapped onto fields.
 */
package cn.tedu.word.utils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class JsonUtils {
    /**
     * Any protocol, parse or I/O failure is printed rather than thrown, so the caller sees only a
     * null result.
     */
    public static String parseJson(String url) {
        String json = null;
        try {
            HttpClient client = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            HttpResponse response = client.execute(get);
            HttpEntity entity = response.getEntity();
            json = EntityUtils.toString(entity);
            // Hyphenated keys cannot map to Java field names, so "uk-phonetic" and "us-phonetic"
            // are renamed to "uk_phonetic" and "us_phonetic" before parsing.
            json=json.replace("uk-phonetic","uk_phonetic")
                    .replace("us-phonetic","us_phonetic");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is still null if the request or the body read threw, so callers must check before
        // parsing.
        return json;
    }
}
