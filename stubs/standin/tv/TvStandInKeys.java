// Stands in for the TV's own TLS identity: the stand-in TV's private key and self-signed
// certificate (PKCS#12, password "standin", alias "tv"), made with keytool for this project. The
// app's truststore asset src/main/assets/tclient.bks holds the same certificate.
package standin.tv;

final class TvStandInKeys {
    static final String PASSWORD = "standin";

    static final String PKCS12_BASE64 = ""
            + "MIIKDAIBAzCCCbYGCSqGSIb3DQEHAaCCCacEggmjMIIJnzCCBaYGCSqGSIb3DQEHAaCCBZcEggWTMIIFjzCCBYsGCyqGSIb3DQEM"
            + "CgECoIIFQDCCBTwwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFMSVMcocabEp383KUdiy7ZvVmoxkAgInEAIBIDAMBggq"
            + "hkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQYtWpmO8+JF4fh1mg7DLr5QSCBNAtuVYK8qtv/772ohC09pRwHoYv1o1BtidrcYwr2ArH"
            + "3i3jPhsU0cWvgAM1aD883Gzc8Zt2TlrWizYegLuHEzNv3QHvCBZ3RgyRDLAzBkRdakRJzFM9HxbNA63+zHpZyExWshnP2cg+7zy8"
            + "/Lg3gxjbe/JWTQjCi/gRI2c5ffGSZpW2Lc7+ItcW5bqz2qun0nA9g2dQ3l8dYPYxx2oHFSU0gY7YTkNZo90Ahnl+ZYAvSMt6NRCD"
            + "mpYu8IUThWSzqOn4Fiq8oYoGbmtVYYE27TPoBiWdATQmUbZj/l7a0iyBAKem/hB1LFnWshSxVNta7iXa9dHk5RnRkQQp3chTrQ0g"
            + "WkbWK4aPCihhOtg11EODQX01dPPA0swK5j8Q1A/16Bo1DFnlLiNpgiVv+tppZbGYvGvSnp9h7VXdK9yYXs70UNRP9Em8vSERlMoA"
            + "3nS5egkWBEzm+ak/wEEJpoKEz77+JBkkXQNz177vO3uSJK5aTQjqYfD5FRhn+l0tt25tecRL3ZUibcP3TXzDr0cL4m/D5JrNlbKW"
            + "y00Q16iAAVKn6SMb9iby64T/4hA1Yf7YIiTA49ZF9+/VhFOO+B63PzkHprsgAtI/YPHK+UyrY2BlNV8GqjzLmex4kmKro2JzIfWs"
            + "Yfix3YEBii2EZaJOt9JkOcN4zWmLFyU71pAAoxbGe75NJoMjZqpy8NeEB16hjBuwbQ4+I/W9y6VHPwLrHhq+AChLeWxRCpW7Xgst"
            + "6U2AaXy18VTHwZxHqN0B4cqaq8xv1+iqqku3HW3vrFE9nHhqwuHY3Czhmxn9Hvitm0zlWHnJvTMqMou/Nu1P+amHnaqtJYiYnCu8"
            + "95sGiTIM5txIvDeXqVoGG3mqqE8ldQYzfjHJOqOgQWlFWd1RoTOEN7B/TU4Me0VJ3noH75fCUNN/Gs8lMt165NwyJefIzIQqhuKq"
            + "VJjMeTlDdGxtZJRYJK7nWe5zGl8KsNHZ8P9XpX3Q3tDECsMCvZ7EjBC4hH/augm4BvcoXHGA9IXRzMqtDHivyUPJ0M71w8DzCZl3"
            + "rxf8R4UmAMKtfWif0mXkR0AtqmNzHTBUaYgnCEQ2q7MdEBkZ6Hluxz9fbt41ADxC0/iKP29g3bRZadpICS9vyzCGuIO0W+EnfoC8"
            + "vspkUGW84Ibt6r3rJ3c5ErvQDlMfqZqnZGYNmgPZZ9/4jKc07btzsX+to30TfPsuL8V7T8m78yOZxwHO2f7IJ2V5uCR8OndEMQu9"
            + "ZLWybv6Ej3D/5qC0tE3fHRAVLLC7Wo9lz/X0+E4d05R+HWVegGIPgxALBQn+z182YPMRPBRAQAzwYeVKpr7jeNH2N5o17+QQxXRX"
            + "5xS72ZoOqnaDL8vUtHkae8y+LnT5Q90oNVNY8tl2NmDQa4qWHK9WY//AYjnetZeDIe8YGMzLfq+D5yYGjKxEj3Kv2KuPohZBYVm5"
            + "ByhYVC1d1c60Rumfq4sTX6/Xw0+YjUT2Bb7GDGOFEJABiY0/ZNiyq6vdAGUCKwJ3vnLo2U2rcWcfguhNM1U2x4BV9xyx1pNBWoLC"
            + "Ou4W483d/U5dxwNbR9ZCfJroNEYWBlttBeN661bwZLeCb83BRJKNx9YNj3dGINIpVb104aRgCtjXDXDvEfnIftY8epdUBVZmrVxB"
            + "ajE4MBMGCSqGSIb3DQEJFDEGHgQAdAB2MCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTczODg4Njk0NDAwggPxBgkqhkiG9w0BBwag"
            + "ggPiMIID3gIBADCCA9cGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUNMbnYFKQnfeuvogjkozj2FPz"
            + "G2cCAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBAUIgjZULWSAuV2aX0UMx2hgIIDYAeQYfsxzmPXlYDJNTuZnPyQ"
            + "ykV1JPiWHd09ai7xbLA18zerT3N2AJuJ8MWABY2PANNTDHr34tY5N8u74egseAHREnqpiKMmvt2JQepFlftX4bQI5TfvkNMnhl1w"
            + "bXonvjpuPDfT841sTUku1vYqg5NTZvA2p4jOyk2qI6Xnt6QzEyJA+/bAEWsYpZoHcEzQsTTr0Ia8Pe/cBsNuuq2sRVfjQHdrxAsX"
            + "WXp+qmsGmt84isT7IIJ0fpo6REZQ/YaiB3nQu7JM3z70AuzQ63uF6IyRdf4q5E95OMp+CfvrvTYUEhSbNDNg/u06IG+X5x6yXXIs"
            + "zNM0os9ciFdFex7w173Zdb4BeWkcpBk/SIwzZglrPdjICfIpc36aTC6TyEDcpuuLzjeTHtxAhEMp66yXqCckQ1HJui1TAGXGR2nQ"
            + "MKTefFk/nfWWUri155bg0/Ii25czQp4yWkTOC7dVuIOb5DT3eY+TDALoQlqH+2VSxeS9sHR507heKfeQ8dN9MvnfjEPxC6RaDR1d"
            + "LTmxGCtx+OQG9cOHaEkMZSlJa3/PT1r88WR299wgay6DWRUn6kjVhXDq3flqaR7k4W8wXUrqNH0WUV+Qc02WjbTf1VzBTAo51NTZ"
            + "3rV4mGUtRUv/mEO7SRKAOceVFpeu/AiSq+gJZYo3ItdbaMgAPiAHtXvrpMpPkn2qBjllLGeuyJN9XZxiO7HCzdFL+w96MostyXrV"
            + "lQdmPjA6NykGtl0P/hyocaUl6jd39Ga5lt7N4RMh5ooDy56rwhqczjHgn4PRDOCal4obGvtyusDHg0F1qmkUjd0tzyoE/zfBXYZa"
            + "xKh1QuX8Mw1uQpboF7PxAvEsoCrvJMjXGKxZQuzARPSREXuDvl2q+xpQkwBaYaZCIaJJFFJhrrkK13LXXeCi1HlUgW0BC1sghIr+"
            + "HwjCuTjK/sk1VfpJxhv8/FCXKoSDcF6uPZad+QXKM35TzUNxxO5fO8BqY6p9Rx0+KkPAP9wCAIvIGOyS313HHL2WmDRDSNF4nGHM"
            + "qmarEq7jELo0K4QVIpkCEyM8YY76IFv2FI6H8rc0exB+NjN2pIXRIOZIPT2nNDs5uJv7CYypWSpZi4IX5saR9FQMo05HQOZJ/JQX"
            + "5lInplt2iTriV//dUUJL93xvnrpoUTBNMDEwDQYJYIZIAWUDBAIBBQAEIFwgXkRCHFM0JbOK6zLd3fudsusUpfQLXXDoUVfsySSl"
            + "BBRCZL5756HMk57Hbmjii47DVq6ETgICJxA="
            ;

    private TvStandInKeys() {
    }
}
