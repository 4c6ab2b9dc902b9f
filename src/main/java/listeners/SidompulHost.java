package listeners;

/**
 * Host of SidompulProductFragment: a picked product goes to the host activity
 * (TransaksiSidompulActivity), which SidompulProductListener reaches through this reference.
 */
public interface SidompulHost {
}
