#!/bin/sh
# Stand-in for a sample program of the product: records that it ran, and the folder it ran in, in run.log there.
echo "ran in $(pwd)" >> run.log
