/*
 * Reads the signing certificate of the running app's own package and returns it as text in one of
 * three forms: the raw certificate bytes in Base64, a Base64 SHA-1 digest of those bytes, or the
 * lowercase public key modulus. Each public method looks the package up with GET_SIGNATURES and
 * uses only the first signature. getSignInfo hands it to parseSignature, which uses subString to
 * remove whitespace.
 */
package com.ralletix.decidecat.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignatureUtils {
    public static String getSignature(Context context){
        PackageInfo mPackageInfo;
        Signature[] sign = null;
        try{
            mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = mPackageInfo.signatures;
            sign = signs;
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
            return null;
        }
        // Base64.DEFAULT wraps long output and ends it with a newline, so any stored value
        // compared against this must use the same format.
        return Base64.encodeToString(sign[0].toByteArray(), Base64.DEFAULT);
    }
    public static String getSHA1(Context context){
        PackageInfo mPackageInfo;
        Signature[] sign = null;
        try {
            mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = mPackageInfo.signatures;
            sign = signs;
            byte[] signatureBytes = sign[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(signatureBytes);
            // A SHA-1 digest is 20 bytes, which encodes to 28 characters plus the trailing
            // newline.
            return  Base64.encodeToString(publicKey, Base64.DEFAULT);
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        // Reached only after a lookup or digest exception has been caught and printed.
        return null;
    }
    public static String getSignInfo(Context context){
        PackageInfo mPackageInfo;
        Signature[] sign = null;
        String signInfo = "";
        try {
            mPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = mPackageInfo.signatures;
            sign = signs;
            signInfo = parseSignature(sign[0].toByteArray());
            signInfo = signInfo.toLowerCase();
        }catch(Exception e){
            Log.e("efs.base", e.getMessage(), e);
        }
        return signInfo;
    }
    protected static String parseSignature(byte[] signature){
        String ret = "";
        CertificateFactory certFactory;
        X509Certificate cert = null;
        try{
            certFactory = CertificateFactory.getInstance("X.509");
            cert = (X509Certificate) certFactory.generateCertificate((new ByteArrayInputStream(signature)));
            // Commas and whitespace are stripped first, so the index search below works on one
            // continuous run of text.
            String publicKey = subString(cert.getPublicKey().toString()).replace(",", "");
            publicKey = publicKey.toLowerCase();
            // The +8 skips the seven letters of "modulus" and the one separator after them, so
            // "modulus=ab12publicexponent=10001" gives "ab12".
            ret = publicKey.substring(publicKey.indexOf("modulus") + 8, publicKey.indexOf("publicexponent"));
        }catch(CertificateException e){
            Log.e("efs.base", e.getMessage(), e);
        }
        return ret;
    }
    public static String subString(String str){
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        String dest = m.replaceAll("");
        return dest;
    }
}
