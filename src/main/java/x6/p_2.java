package x6;

public interface p_2 extends y6.p_2, results.ResultSink {
}
