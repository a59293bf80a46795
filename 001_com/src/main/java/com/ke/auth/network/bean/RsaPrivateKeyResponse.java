package com.ke.auth.network.bean;

/** The RSA private key (PKCS#8, Base64) the client decrypts the service's encrypted fields with. */
public class RsaPrivateKeyResponse {
    public String privateKey;
}
