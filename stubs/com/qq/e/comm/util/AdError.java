// Stand-in for the ad SDK's AdError: no ad is shown and nothing leaves the machine.
package com.qq.e.comm.util;

public class AdError {
}
