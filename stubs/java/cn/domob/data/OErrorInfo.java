// Stand-in for the Domob ad SDK (an ad service, not rebuilt): an error report.
package cn.domob.data;

public class OErrorInfo {
}
