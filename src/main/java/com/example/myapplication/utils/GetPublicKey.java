/*
 * Returns the toString text of the public key of each signing certificate of this package, joined
 * without separators. Any failure yields an empty string.
 */
package com.example.myapplication.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Reads the public key of the certificate the app was signed with (MainActivity logs it).
 */
public class GetPublicKey {

    public static String getSignInfo(Context context) {
        try {
            // GET_SIGNATURES fills info.signatures with the package's encoded signing
            // certificates.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            StringBuilder builder = new StringBuilder();
            if (info.signatures != null) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (Signature signature : info.signatures) {
                    // Each signature's bytes are parsed as an X.509 certificate to reach its
                    // public key.
                    X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                    builder.append(cert.getPublicKey().toString());
                }
            }
            // Empty when the package reports no signatures.
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
