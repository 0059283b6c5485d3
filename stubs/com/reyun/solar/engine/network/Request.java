// Stand-in for the Solar Engine analytics SDK's Request: nothing leaves the machine.
package com.reyun.solar.engine.network;

public class Request {
}
