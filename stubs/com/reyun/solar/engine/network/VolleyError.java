// Stand-in for the Solar Engine analytics SDK's VolleyError: nothing leaves the machine.
package com.reyun.solar.engine.network;

public class VolleyError extends Exception {
}
