/*
 * Stand-in for the native licensing client library (liblssrv64.so), which cannot be had here.
 * It identifies the running machine and derives a lock code from that identity; it grants no
 * licence. The record layout matches com.telbevo.rms.structs.MachineId as javolution lays it out
 * on a 64-bit Linux JVM.
 */
#include <ifaddrs.h>
#include <linux/if_packet.h>
#include <net/if.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

#define STATUS_OK 0
#define STATUS_NO_HOST_NAME 1
#define STATUS_NOTHING_TO_HASH 2

struct custom_ex {
    char customEx[64];
    int32_t len;
};

struct machine_id {
    int64_t id_prom;
    char ip_addr[64];
    int64_t disk_id;
    char host_name[64];
    char ethernet[64];
    int64_t nw_ipx;
    int64_t nw_serial;
    char portserv_addr[64];
    int64_t custom;
    int64_t reserved;
    char cpu_id[25];
    struct custom_ex customEx;
    char hard_disk_serial[64];
    char cpu_info[1024 + 1];
    char uuid[36 + 1];
    int64_t unused2;
};

int VLSinitialize(void)
{
    return STATUS_OK;
}

/* Writes the hardware address of the first non-loopback interface, as aa:bb:..., into ethernet. */
static void fill_ethernet(char *ethernet, size_t size)
{
    struct ifaddrs *interfaces;
    if (getifaddrs(&interfaces) != 0)
        return;

    for (struct ifaddrs *ifa = interfaces; ifa != NULL; ifa = ifa->ifa_next) {
        if (ifa->ifa_addr == NULL || ifa->ifa_addr->sa_family != AF_PACKET || (ifa->ifa_flags & IFF_LOOPBACK))
            continue;

        struct sockaddr_ll *link = (struct sockaddr_ll *) ifa->ifa_addr;
        size_t used = 0;
        for (int i = 0; i < link->sll_halen && used < size; i++)
            used += snprintf(ethernet + used, size - used, i == 0 ? "%02x" : ":%02x", link->sll_addr[i]);
        break;
    }
    freeifaddrs(interfaces);
}

int VLSgetMachineID(struct machine_id *machine_id)
{
    if (gethostname(machine_id->host_name, sizeof machine_id->host_name - 1) != 0)
        return STATUS_NO_HOST_NAME;

    fill_ethernet(machine_id->ethernet, sizeof machine_id->ethernet);
    return STATUS_OK;
}

/* The lock code is the 64-bit FNV-1a hash of the whole record, as upper-case hex. */
int VLSmachineIDToLockCode(const struct machine_id *machine_id, char *lock_code, int buffer_size)
{
    const unsigned char *bytes = (const unsigned char *) machine_id;
    uint64_t hash = 0xcbf29ce484222325ULL;
    int empty = 1;

    for (size_t i = 0; i < sizeof *machine_id; i++) {
        hash = (hash ^ bytes[i]) * 0x100000001b3ULL;
        if (bytes[i] != 0)
            empty = 0;
    }
    if (empty)
        return STATUS_NOTHING_TO_HASH;

    snprintf(lock_code, buffer_size, "%016llX", (unsigned long long) hash);
    return STATUS_OK;
}
