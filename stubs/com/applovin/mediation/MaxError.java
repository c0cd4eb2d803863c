// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation;

/** Why a load or a show failed. */
public interface MaxError {
    int getCode();

    String getMessage();
}
